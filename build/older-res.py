"""Rewrites the AARs' resources (copied under the folder given first; the framework's attribute names are in the file given second) into the forms that Debian's aapt, of API 29, reads:
<id> tags become <item type="id">, macros are inlined, ids may be named before they are made, a percentage dimension is a fraction item, folders for APIs after 29 are left out, a declare-styleable names each attribute once, and
attributes that API 29 lacks are left out."""
import os, re, shutil, sys

root = sys.argv[1]
framework = set(open(sys.argv[2]).read().split())


def rewrite(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+)%</dimen>', r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)

    def once(m):
        seen = set()

        def attr(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"\s*/>', attr, m.group(0))
    text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', once, text, flags=re.S)
    # attributes and style items of the android namespace that API 29 does not define
    def known(name):
        return name in framework
    text = re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"', lambda m: m.group(0) if known(m.group(1)) else '', text)
    text = re.sub(r'\s*<item name="android:([A-Za-z_]+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if known(m.group(1)) else '', text)
    text = re.sub(r'\s*<attr name="android:([A-Za-z_]+)"\s*/>', lambda m: m.group(0) if known(m.group(1)) else '', text)
    return text


for lib in os.listdir(root):
    for d in os.listdir(os.path.join(root, lib)):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(root, lib, d))
    files = [os.path.join(d, f) for d, _, fs in os.walk(os.path.join(root, lib)) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = rewrite(text, macros)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
